// Stand-in for an AndroidX fragment special-effects operation (an AAR), a type only.
package app.fragment;

public class FragmentOperation {
}
