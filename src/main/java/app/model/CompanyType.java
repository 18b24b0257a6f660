/*
 * COMPANY or CONSTRUCTION; ParentCompanyModel reads it from "company_type", defaulting to COMPANY.
 */
package app.model;

public enum CompanyType {
    COMPANY, CONSTRUCTION
}
