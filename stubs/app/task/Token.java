// Stand-in for the installation token of the Firebase installations library (an AAR).
package app.task;

public final class Token {
    public final String value;

    public Token(String value) {
        this.value = value;
    }
}
