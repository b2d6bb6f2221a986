/*
 * Account type values; BANK is the only one defined.
 */
package unnamed;

public enum AccountType {
    BANK
}
