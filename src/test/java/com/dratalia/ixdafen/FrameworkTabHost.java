package com.dratalia.ixdafen;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Lets the platform's own TabHost run under Robolectric (its default shadow keeps tabs in a list
 * and makes no tab views, which the tabbed screens measure): use with
 * {@code @Config(shadows = {FrameworkTabHost.class, FrameworkTabHost.Spec.class})}.
 */
@Implements(TabHost.class)
public class FrameworkTabHost extends ShadowViewGroup {

    /** The tab spec, likewise the platform's own. */
    @Implements(TabHost.TabSpec.class)
    public static class Spec {
    }
}
