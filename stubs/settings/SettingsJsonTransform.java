// Stand-in for an analytics settings type that app.storage.BaseSession's folded library branch
// names as a return type only.
package settings;

public class SettingsJsonTransform {
}
