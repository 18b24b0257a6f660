/*
 * Describes one tab: its tag, fragment class and arguments, plus the fragment made for it, once
 * one exists.
 */
package app.gps;

import android.os.Bundle;

import e0.o_2;

public final class TabInfo {
	public o_2 fragment;
	public final String tag;
	public final Class clazz;
	public final Bundle args;

	public TabInfo(String tag, Class clazz, Bundle args) {
		this.tag = tag;
		this.clazz = clazz;
		this.args = args;
	}
}
