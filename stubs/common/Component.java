// Stand-in for an analytics component type that app.storage.BaseSession's folded library branch
// names as a return type only.
package common;

public class Component {
}
