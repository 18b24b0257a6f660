package costcode;

/**
 * A cost code of an account's code list, as the server lists it and the project cache stores it.
 */
public class CostCode {
    public int handle;
    public int codeList;
    public String code;
    public String description;

    public CostCode() {
        this.code = "";
        this.description = "";
    }

    public CostCode(String code, String description) {
        this.code = code;
        this.description = description;
    }
}
