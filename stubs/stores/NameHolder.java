// Stand-in: the preferences data store delegate: the store's name.
package stores;

public class NameHolder {
    public final String name;

    public NameHolder(String name) {
        this.name = name;
    }
}
