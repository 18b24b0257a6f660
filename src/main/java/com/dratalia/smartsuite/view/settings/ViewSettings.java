/*
 * Shows settings as a tree list whose state is a TreeModel created at construction, kept in
 * treeState and also stored in p.j.
 */
package com.dratalia.smartsuite.view.settings;

import app.ui.messages.SettingsListener;

import tree.TreeModel;

import android.content.Context;
import android.util.AttributeSet;

import pl.polidea.treeview.TreeViewList;

/**
 * Displays settings for the SmartSuite application
 * 
 */
public class ViewSettings extends TreeViewList implements SettingsListener {

	public final TreeModel treeState;

	public ViewSettings(Context context, AttributeSet attrs) {
		super(context, attrs);
		treeState = new TreeModel();
		p.j = treeState;
	}
}
