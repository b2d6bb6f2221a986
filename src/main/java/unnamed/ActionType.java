package unnamed;

/**
 * The action of an analytics event; value is the string that is reported.
 */
public enum ActionType {
    Click("click"),
    Display("display"),
    RegistPayment("regist_payment"),
    ResponseSuccess("response_success"),
    ResponseFailed("response_failed");

    public final String value;

    ActionType(String value) {
        this.value = value;
    }
}
