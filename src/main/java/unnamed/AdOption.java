/*
 * Data holder with nine fields, each bound by @JsonName to the JSON key spelled like the field;
 * only option, optionLabel and interestType have getters.
 */
package unnamed;

public class AdOption {
    @JsonName("id")
    private int id;

    @JsonName("option")
    private int option;

    @JsonName("minAmount")
    private float minAmount;

    @JsonName("optionLabel")
    private String optionLabel;

    @JsonName("interestRate")
    private double interestRate;

    @JsonName("interestType")
    private String interestType;

    @JsonName("monthlyAmount")
    private float monthlyAmount;

    @JsonName("monthlyInterest")
    private float monthlyInterest;

    @JsonName("currencyCode")
    private String currencyCode;

    public final String getInterestType() {
        return interestType;
    }

    public final int getOption() {
        return option;
    }

    public final String getOptionLabel() {
        return optionLabel;
    }
}
