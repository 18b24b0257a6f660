/*
 * Holder for a single group id string, null until assigned.
 */
package graphql.request;

public final class UploadInfo {   public String groupId; }
