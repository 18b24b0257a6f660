/*
 * Two constants, USER and ADMIN; JsonModel falls back to USER.
 */
package app.model;

public enum CompanyModel {
    USER, ADMIN
}
