/*
 * Feeds a list view from a TreeModel. The count and rows come from the model's visible list, and
 * each row is a tree-node frame with an indent, an expand button and a content slot that wraps a
 * layout chosen by the ListItem type. prepareView binds each item kind to its settings: radio
 * groups for ChoiceItem and AlignmentListItem, checkboxes for CheckItem and ToggleItem, and a text
 * field with a GridTextWatcher for GridItem. The click and check callbacks write user changes back
 * to those settings. Observers are registered on the tree model, and settings changes reported
 * through onText refresh the list unless a bind is in progress.
 */
package app.ui.items;

import app.ui.messages.ButtonClickHandler;
import app.ui.messages.ViewMessageHandler;

import app.notification.DeferredAction;

import app.export.ExportTask;
import app.export.MapSetupTask;
import app.mapview.LayerType;
import app.mapview.ProjectMapView;
import app.mapview.SettingsStore;
import app.mapview.TextListener;
import app.measure.FeatureType;
import app.measure.GroupNode;
import app.measure.LayerStyle;
import app.measure.SceneNode;
import app.measure2.AppSettings;
import app.project.ProjectActivity;

import tree.NodeMoveAnimator;
import tree.TreeListener;
import tree.TreeModel;
import tree.TreeNodeState;

import util.FlagUtils;

import control.ActionTarget;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import com.dratalia.ixdafen.R;

/**
 * List adapter that shows {@link ListItem} rows held in a tree model.
 */
public class ItemAdapter extends BaseAdapter
		implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, TextListener,
		AdapterView.OnItemSelectedListener, TreeListener {

	public static final int ZERO_VALUE;

	static {
		ZERO_VALUE = 0;
	}

	public final ViewMessageHandler handler;

	/**
	 * Maps each grid input field to the watcher attached to it, so a recycled field can drop its
	 * old watcher before a new one is added.
	 */
	public final HashMap<View, GridTextWatcher> textWatchers;

	public final ProjectActivity context;
	public final LayoutInflater inflater;
	public final ProjectActivity activity;

	/**
	 * A single listener instance is set on every visible expand button in bindRow; each button's
	 * tag holds its node item.
	 */
	public final ButtonClickHandler clickListener = new ButtonClickHandler(4, this);

	/**
	 * There are two view types: level-0 rows and all deeper rows (see getItemViewType).
	 */
	public final int viewTypeCount;

	/**
	 * True while prepareView runs. It stops the nested prepareView call from binding, and it makes
	 * onText and onCheckedChanged ignore callbacks caused by the binding itself.
	 */
	public boolean rebinding;
	public int indent;
	public boolean expandable;
	public int gravity;

	/**
	 * The next free radio button id. Every bind of a choice or alignment row takes a new block
	 * starting here, so the ids keep growing across rebinds.
	 */
	public int nextId;

	/**
	 * These drawables start as null. bindRow falls back to the node_background drawable when the
	 * background or leaf icon is null, but the collapsed and expanded icons have no fallback.
	 */
	public Drawable collapsedIcon;
	public Drawable expandedIcon;
	public Drawable backgroundDrawable;

	public Drawable leafIcon;

	/**
	 * The content to list.
	 */
	public final ArrayList<?> items;

	public final TreeModel treeModel;

	/**
	 * The adapter registers itself with prefs as a listener, so settings changes reach onText.
	 */
	public ItemAdapter(ProjectActivity activity, TreeModel treeModel, final ArrayList<?> items, AppSettings prefs) {
		this.activity = activity;
		viewTypeCount = 2;

		collapsedIcon = null;
		expandedIcon = null;
		backgroundDrawable = null;
		leafIcon = null;
		nextId = 1000000;

		this.treeModel = treeModel;
		inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		handler = new ViewMessageHandler(this);

		context = activity;

		this.items = items;

		textWatchers = new HashMap<>();

		prefs.addListener(this);
	}

	@Override
	public void onItemUpdated(Object item) {
	}

	@Override
	public final boolean areAllItemsEnabled() {
		return true;
	}

	/**
	 * Leaf nodes are ignored. Collapsing is handed to the model. Expanding makes the children
	 * visible and notifies the model's observers while holding the model's lock.
	 */
	public final void toggleExpanded(Object item) {
		final TreeNodeState nodeState = treeModel.getNodeState(item);
		if (!nodeState.hasChildren) {
			return;
		}
		if (nodeState.expanded) {
			treeModel.collapse(item);
		} else {
			synchronized (treeModel) {
				Log.d("b", "Expanding direct children of " + item);
				TreeModel.setChildrenVisible(treeModel.findNode(item), true, false);
				treeModel.notifyChanged();
			}
		}
	}

	/**
	 * Hook for subclasses to supply a group view; returns <code>null</code> by default.
	 */
	public View createGroupView(TreeNodeState nodeState, ViewGroup parent) {
		return null;
	}

	/**
	 * @return the tree node for the element at the specified visual position, or
	 * <code>null</code> if the position is negative.
	 */
	public final TreeNodeState getNode(int position) {
		// A negative position returns null before the visible list is touched.
		if (position < 0) {
			return null;
		}
		final TreeModel treeModel = this.treeModel;

		return treeModel.getNodeState(treeModel.getVisibleList().get(position));
	}

	@Override
	public final int getCount() {
		int count;
		final TreeModel treeModel = this.treeModel;
		// The size is read under the model lock, the same lock that expansion and observer changes
		// use.
		synchronized (treeModel) {
			count = treeModel.getVisibleList().size();
		}
		return count;
	}

	@Override
	public final Object getItem(int position) {
		return getItemId(position);
	}

	/**
	 * The id is the hash code of the ListItem at the same index in items; positions at or beyond
	 * the size of items get 0.
	 */
	@Override
	public final long getItemId(int position) {
		// the item's hash code serves as its id
		return (position < items.size())
				? ((ListItem) items.get(position)).hashCode()
				: 0;
	}

	@Override
	public final int getItemViewType(int position) {
		// Level 0 maps to type 0 and every deeper level to type 1; for example, level 3 gives
		// min(3, 1) = 1, which keeps the result below getViewTypeCount.
		return Math.min(getNode(position).level, viewTypeCount - 1);
	}

	/**
	 * Hook for subclasses; returns false by default.
	 */
	public boolean isExpandable(TreeNodeState nodeState) {
		return false;
	}

	/**
	 * Handles a swipe gesture on the row at the given position.
	 */
	public final void onSwipe(final MotionEvent event, int position, final View view, int offset) {
		// Only nodes that isExpandable accepts, and whose state flags pass
		// FlagUtils.matches(flags, 2), react to the swipe.
		final TreeNodeState nodeState = getNode(position);
		final int flags = nodeState.state;

		if (!isExpandable(nodeState) || !FlagUtils.matches(flags, 2)) {
			return;
		}

		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_MOVE:
				// The row follows the finger by offset. Once it passes half its width on either
				// side (x below -200 for a 400-pixel row), a NodeMoveAnimator slides it fully off
				// that side.
				view.setX(view.getX() + offset);
				if (view.getX() < -view.getWidth() / 2) {
					new NodeMoveAnimator(treeModel, nodeState, view, -view.getWidth(), this).start();
				} else if (view.getX() > view.getWidth() / 2) {
					new NodeMoveAnimator(treeModel, nodeState, view, view.getWidth(), this).start();
				}
				break;
			case MotionEvent.ACTION_UP:
				// If the finger is released before the row reaches half its width, the row is
				// animated back to x = 0.
				if (Math.abs(view.getX()) < view.getWidth() / 2) {
					new NodeMoveAnimator(treeModel, nodeState, view, 0, null).start();
				}
				break;
		}
	}

	@Override
	public final int getViewTypeCount() {
		return viewTypeCount;
	}

	public final void bindRow(final ViewGroup row, final View content, final TreeNodeState nodeState, final boolean create) {
		// initialize background
		final boolean expandable = nodeState.hasChildren;

		// When no shared background is set, a fresh mutated copy of node_background is loaded for
		// each row, so rows do not share drawable state.
		Drawable drawable = backgroundDrawable;
		if (drawable == null) {
			drawable = activity.getResources().getDrawable(R.drawable.node_background).mutate();
		}
		row.setBackgroundDrawable(drawable);

		// create a new layout for the column wrapping the content
		final LinearLayout.LayoutParams columnParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.MATCH_PARENT
		);

		// the container for the column wrapping the content
		final LinearLayout column = row.findViewById(R.id.column_content);
		column.setGravity(gravity);
		column.setLayoutParams(columnParams);

		// set button click handler for expansion and initialize button icon
		final ImageView btn = row.findViewById(R.id.expand);
		final Object n = nodeState.item;
		final Drawable icon;
		// The expand icon is used only when the node has children and the adapter allows
		// expansion; otherwise the leaf icon is shown, or node_background if there is none.
		if (expandable && this.expandable) {
			icon = (nodeState.expanded ? expandedIcon : collapsedIcon);
		} else {
			Drawable d = leafIcon;
			icon = d != null ? d : activity.getResources().getDrawable(R.drawable.node_background).mutate();
		}
		btn.setImageDrawable(icon);

		// initialize expand button background
		Drawable d = leafIcon;
		if (d == null) {
			d = activity.getResources().getDrawable(R.drawable.node_background).mutate();
		}
		btn.setBackgroundDrawable(d);
		// The button, the row and the content slot are all tagged with the node item, so click
		// handlers can find the item from the view.
		btn.setTag(n);
		// The button and its click listener are kept only for expandable nodes; leaf rows hide the
		// button and clear the listener, so a recycled row cannot keep a stale handler.
		if (expandable && this.expandable) {
			btn.setVisibility(View.VISIBLE);
			btn.setOnClickListener(clickListener);
		} else {
			btn.setVisibility(View.GONE);
			btn.setOnClickListener(null);
		}

		// setup item click
		row.setTag(n);

		// size the indent by the node's level
		final LinearLayout.LayoutParams indentParams = new LinearLayout.LayoutParams(
				indent * nodeState.level,
				ViewGroup.LayoutParams.MATCH_PARENT
		);
		// The indent width is indent times the node's level; for example, 24 × 2 = 48 pixels for a
		// level-2 node.
		final View indenter = row.findViewById(R.id.indenter);
		indenter.setLayoutParams(indentParams);

		// add content to the row
		final FrameLayout contentContainer = row.findViewById(R.id.fl_extra);
		final FrameLayout.LayoutParams contentParams = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT
		);
		// Content is added only to a freshly inflated row. A recycled row already holds content,
		// which getView replaces itself when the layout changes.
		if (create) {
			contentContainer.addView(content, contentParams);
		}
		contentContainer.setTag(n);
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		final TreeNodeState nodeState = getNode(position);
		final View view;
		if (convertView == null) {
			// For a new row, the tree-node frame and the item's own layout are inflated. The
			// layout's view id is set to its layout resource id, so prepareView can later tell
			// whether a recycled layout fits the item.
			final ViewGroup row = (ViewGroup) inflater.inflate(R.layout.list_tree_node, null);

			final ListItem item = (ListItem) nodeState.item;
			final int id = item.getLayoutId();
			final LinearLayout subView = (LinearLayout)
					activity.getLayoutInflater().inflate(id, null);
			subView.setId(id);
			subView.forceLayout();

			final View node = prepareView(subView, nodeState);
			bindRow(row, node, nodeState, true);

			final View child = createGroupView(nodeState, row);
			// When no group view is supplied, which is the default, the tree node's groupState is
			// set to 1.
			if (child == null) {
				final Object data = nodeState.item;
				treeModel.getTreeNode(data).groupState = 1;
			}

			view = row;

			row.forceLayout();
		} else {
			final ViewGroup row = (ViewGroup) convertView;

			final FrameLayout extraContainer = row.findViewById(R.id.fl_extra);

			final View child = extraContainer.getChildAt(0);

			// reset the slide-out button
			final View slideoutButton = row.findViewById(R.id.slideout_button);
			// The slide-out button is placed at its own width or back at 0, depending on whether
			// the node's state flags match 3.
			if (FlagUtils.matches(nodeState.state, 3)) {
				// slide to right
				slideoutButton.setX(slideoutButton.getWidth());
			} else {
				// slide to left
				slideoutButton.setX(0);
			}

			// replace the content if the item needs a different layout
			final View newValue = prepareView(child, nodeState);
			// prepareView returns a different view only when the item's layout id differs from the
			// recycled one; in that case the old content is swapped for the new one.
			if (newValue != child) {
				extraContainer.removeViewAt(0);
				extraContainer.addView(newValue);
				extraContainer.forceLayout();
			}

			createGroupView(nodeState, row);

			bindRow(row, newValue, nodeState, false);

			view = row;
		}
		return view;
	}

	@Override
	public final boolean hasStableIds() {
		return true;
	}

	@Override
	public final boolean isEmpty() {
		return getCount() == 0;
	}

	@Override
	public final boolean isEnabled(int position) {
		return true;
	}

	@Override
	public final void notifyDataSetChanged() {
		super.notifyDataSetChanged();

		// After notifying the list, an empty message 0 is also sent to the view handler.
		handler.sendEmptyMessage(0);
	}

	/**
	 * Takes the base view, checks its type, and if incompatible with the given node, creates a new
	 * instance for the data's declared type. Otherwise, initializes the existing instance with the
	 * data instead.
	 */
	public final View prepareView(View base, TreeNodeState nodeState) {
		// If the layout id does not match, the nested call for the new layout returns it
		// untouched, because rebinding is already true, and this outer call binds it.
		if (rebinding) {
			return base;
		}
		rebinding = true;
		final boolean enabled = ((ListItem) nodeState.item).enabled;

		final View row;
		if (base.getId() != ((ListItem) nodeState.item).getLayoutId()) {
			final int found = ((ListItem) nodeState.item).getLayoutId();
			final LinearLayout subView = (LinearLayout)
					activity.getLayoutInflater().inflate(found, null);
			subView.setId(found);
			subView.forceLayout();
			row = prepareView(subView, nodeState);
		} else {
			row = base;
		}

		final ListItem item = (ListItem) nodeState.item;

		// titles without a value are shown in bold
		TextView title = row.findViewById(R.id.textView1);
		// A null value marks a header-style row: the title is bold and the radio group container
		// is hidden.
		title.setTypeface(null, item.value == null ? Typeface.BOLD : Typeface.NORMAL);

		final TextView subtitle = row.findViewById(R.id.textView2);

		final View container = row.findViewById(R.id.radio_group);
		container.setVisibility(item.value == null ? View.GONE : View.VISIBLE);

		title.setText(item.title);
		// The subtitle shows the node's tree level as a number.
		subtitle.setText(Integer.toString(nodeState.level));

		if (item instanceof ChoiceItem) {
			final ChoiceItem entry = (ChoiceItem) item;
			final ArrayList<CharSequence> options = entry.options;
			// distribute button ids within the range [idBase, idBase + options.size[
			final RadioGroup group = (RadioGroup) container;
			// Each bind reserves the ids from idBase to idBase + n - 1. For example, nextId
			// 1000000 with three options gives ids 1000000 to 1000002 and leaves nextId at
			// 1000003.
			entry.idBase = nextId;
			nextId = entry.idBase + options.size();
			group.setEnabled(enabled);
			int id = entry.idBase;
			// extract and check selected item
			final int value = entry.prefs.getInt(entry.value) - entry.offset + id;
			// add options
			group.removeAllViews();
			for (final CharSequence option : options) {
				final RadioButton button = new RadioButton(activity);
				button.setSoundEffectsEnabled(true);
				button.setText(option);
				button.setId(id);
				button.setEnabled(enabled);
				group.addView(button);
				++id;
			}
			group.setTag(entry);
			// rebinding is still true here, so the check callback writes nothing back, even
			// through a listener left from an earlier bind.
			group.check(value);
			group.setOnCheckedChangeListener(this);
		} else if (item instanceof ToggleItem) {
			final ToggleItem item2 = (ToggleItem) item;
			String note = item2.note;

			CheckBox toggle = row.findViewById(R.id.toggle);
			final SceneNode source2 = item2.source;
			// The checkbox shows the scene node's shown state, not the stored setting; a null
			// source shows as unchecked.
			toggle.setChecked(source2 != null && ((GroupNode) source2).isShown());
			toggle.setTag(item);
			toggle.setOnClickListener(this);
			toggle.setEnabled(enabled);

			title = row.findViewById(R.id.textView1);
			title.setTag(item);
			title.setOnClickListener(this);
			title.setEnabled(enabled);

			// show the note if present
			if (note != null) {
				final TextView view = row.findViewById(R.id.tv_note);
				view.setVisibility(View.VISIBLE);
				view.setText(note);
				view.setTag(item);
				view.setOnClickListener(this);
				view.setEnabled(enabled);
			} else {
				final TextView view = row.findViewById(R.id.tv_note);
				if (view != null) {
					view.setVisibility(View.GONE);
				}
			}
		} else if (item instanceof AlignmentListItem) {
			final AlignmentListItem entry = (AlignmentListItem) item;
			// distribute button ids within the range [idBase, idBase + alignment count[
			final RadioGroup group = (RadioGroup) container;
			entry.idBase = nextId;
			// This uses the same id scheme as choices but without an offset, so a stored index of
			// 0 checks idBase.
			nextId = entry.idBase + entry.getAlignmentNames().size();
			group.setEnabled(enabled);
			int id = entry.idBase;
			// extract and check selected item
			final int value = entry.prefs.getInt(entry.value) + id;
			// add options
			group.removeAllViews();
			for (final CharSequence option : entry.getAlignmentNames()) {
				final RadioButton button = new RadioButton(activity);
				button.setSoundEffectsEnabled(true);
				button.setText(option);
				button.setId(id);
				button.setEnabled(enabled);
				group.addView(button);
				++id;
			}
			group.setTag(entry);
			group.check(value);
			group.setOnCheckedChangeListener(this);
		} else if (item instanceof CheckItem) {
			final CheckItem item2 = (CheckItem) item;

			CheckBox toggle = row.findViewById(R.id.toggle);

			SettingsStore settings = item2.prefs;

			// A null prefs shows the box as unchecked.
			toggle.setChecked(settings != null && settings.getBoolean(item2.value));
			toggle.setTag(item);
			toggle.setOnClickListener(this);
			toggle.setEnabled(enabled);

			title = row.findViewById(R.id.textView1);
			title.setTag(item);
			title.setOnClickListener(this);
			title.setEnabled(enabled);
		} else if (item instanceof GridItem) {
			final GridItem item2 = (GridItem) item;
			final EditText input;
			final TextView units;

			property:
			{
				// While the user is editing (changed was set by the watcher), the grid row is left
				// as it is, so rebinding does not overwrite the typed text.
				if (item2.changed) {
					break property;
				}

				input = row.findViewById(R.id.et_cut_fill);
				input.setEnabled(enabled);
				units = row.findViewById(R.id.tv_units);
				units.setEnabled(enabled);

				final int id = item2.metric ? R.string.meters : R.string.feet;
				units.setText(String.format(context.getString(R.string.grid_units), context.getString(id)));

				final CheckBox checkBox = row.findViewById(R.id.cb_auto);
				checkBox.setEnabled(enabled);

				checkBox.setChecked(item2.prefs.getBoolean("Auto-Grid"));
				checkBox.setOnClickListener(null);

				// replace any watcher left on the reused input
				final HashMap<View, GridTextWatcher> watchers = textWatchers;
				final GridTextWatcher watcher = watchers.get(input);

				// The previous watcher must be removed before setText. Otherwise writing the
				// stored increment would run onTextChanged and switch Auto-Grid off.
				if (watcher != null) {
					input.removeTextChangedListener(watcher);
					watchers.remove(input);
				}

				final String increment = String.format(Locale.getDefault(), "%.3f",
						Double.valueOf(item2.prefs.getFloat("Grid-Increment")));
				input.setText(increment);

				// The new watcher is attached only after the text is written, and it handles
				// typing, editor actions and checkbox clicks for this field.
				final GridTextWatcher newWatcher = new GridTextWatcher(item2, input, checkBox);
				input.addTextChangedListener(newWatcher);
				input.setOnEditorActionListener(newWatcher);
				checkBox.setOnClickListener(newWatcher);
				watchers.put(input, newWatcher);
			}
		}

		// hide the hint if present
		final TextView view = row.findViewById(R.id.tv_hint);
		if (view != null) {
			view.setVisibility(View.GONE);
		}

		// bind action handler using the base view's tag so the handler can access user data
		container.setTag(item);
		container.setOnClickListener(this);

		rebinding = false;
		return row;
	}

	@Override
	public final void onText(String key) {
		// Settings changes reported during a bind are ignored, so the bind does not start another
		// refresh.
		if (!rebinding) {
			notifyDataSetChanged();
		}
	}

	@Override
	public final void onCheckedChanged(RadioGroup group, int checkedId) {
		if (rebinding) {
			return;
		}
		final Object item = group.getTag();
		if (item instanceof ChoiceItem) {
			final ChoiceItem uchoice = (ChoiceItem) group.getTag();
			// The checked id is turned back into the stored option; for example, id 1000001 with
			// idBase 1000000 and offset 1 gives 2. The option is then passed to putString together
			// with the item's value key.
			final int option = checkedId - uchoice.idBase + uchoice.offset;
			uchoice.prefs.putString(option, uchoice.value);
		} else if (item instanceof AlignmentListItem) {
			final AlignmentListItem schoice = (AlignmentListItem) group.getTag();
			// Alignment options have no offset, so the checked id minus idBase is the alignment's
			// position in the list.
			final int option = checkedId - schoice.idBase;
			schoice.prefs.putString(option, schoice.value);
		}
	}

	@Override
	public final void onClick(View v) {
		final Object data = v.getTag();
		if (data instanceof CheckItem) {
			final CheckItem item = (CheckItem) data;
			final SettingsStore settings = item.prefs;
			// The stored boolean is flipped. A null prefs reads as false, so the new value is
			// true, but nothing is stored.
			final boolean newValue = !(settings != null && settings.getBoolean(item.value));
			if (settings != null) {
				settings.putBoolean(item.value, newValue);
			}

			// flash the row, or the clicked view if it is not inside a row
			final View parent = v.getParent() instanceof LinearLayout ? (View) v.getParent() : v;
			// The background of the enclosing LinearLayout, or of the clicked view itself, is
			// animated from white to light gray and back over 300 ms.
			final ObjectAnimator animator = ObjectAnimator.ofInt(
					parent, "backgroundColor", Color.WHITE, Color.LTGRAY, Color.WHITE
			);
			animator.setDuration(300);
			animator.setEvaluator(new ArgbEvaluator());
			animator.setRepeatMode(ValueAnimator.REVERSE);
			animator.setRepeatCount(0);
			animator.start();

			// Both the adapter and the tree model's observers are notified, so the row rebinds
			// with the new value.
			notifyDataSetChanged();
			treeModel.notifyChanged();
			return;
		}
		if (data instanceof ToggleItem) {
			final ToggleItem item = (ToggleItem) data;
			final ActionTarget target = item.target;
			final Object data2 = item.data;
			final SceneNode source2 = item.source;

			// The current state comes from the scene node, so an item without a source always gets
			// true as its new value.
			final boolean oldValue = source2 != null && ((GroupNode) source2).isShown();
			final boolean newValue = !oldValue;

			final SettingsStore settings = item.prefs;
			if (settings != null) {
				settings.putBoolean(item.value, newValue);
			}

			toggle:
			{
				if (source2 != null) {
					final GroupNode source = (GroupNode) source2;
					source.setActive(newValue);
					// Showing a node also shows its direct parent; hiding a node leaves the parent
					// as it is.
					if (!oldValue) {
						// a node that becomes shown also shows its parent
						final SceneNode parent = source.parent;
						if (parent != null) {
							((GroupNode) parent).setActive(newValue);
						}
					}
					if (data2 instanceof LayerStyle) {
						((LayerStyle) data2).visible = newValue;
					}
				} else if (data2 instanceof LayerStyle) {
					// Without a target, the layer branch stops here and skips both notification
					// and the flash; the adapter is still refreshed below.
					if (target == null) {
						break toggle;
					}
					final LayerStyle entry = (LayerStyle) data2;
					entry.visible = !entry.visible;

					final LayerStyle parent = entry.parent;
					// If the parent layer was hidden, an ExportTask is run for it; otherwise
					// annotation layers get a MapSetupTask. Both branches cast the target to
					// ProjectActivity and refresh its layers.
					if (!parent.visible) {
						// the parent layer was hidden, so export it
						final ProjectActivity activity = (ProjectActivity) target;
						final ExportTask task = new ExportTask(activity, parent.name);
						task.phase = LayerType.NONE;
						task.addListener(activity);
						task.execute(new ProjectMapView[]{activity.project});
						activity.refreshLayers();
					} else if (entry.type == FeatureType.ANNOTATION) {
						final ProjectActivity activity = (ProjectActivity) target;
						final MapSetupTask task = new MapSetupTask(activity, activity.project);
						task.result = Boolean.TRUE;
						task.addListener(activity);
						task.execute(new String[0]);
						activity.refreshLayers();
					}
					// The parent is set visible after the check, so a later toggle under the same
					// parent skips the export unless something hides the parent again.
					entry.parent.visible = true;
				}

				// notify registered controller
				if (target != null) {
					// DeferredAction 13 is posted to the activity's handler, so the activity acts
					// on it after this click returns.
					final ProjectActivity activity = (ProjectActivity) target;
					activity.handler.post(new DeferredAction(13, activity));
				}

				// flash the row, or the clicked view if it is not inside a row
				final View parent = v.getParent() instanceof LinearLayout ? (View) v.getParent() : v;
				final ObjectAnimator animator = ObjectAnimator.ofInt(
						parent, "backgroundColor", Color.WHITE, Color.LTGRAY, Color.WHITE
				);
				animator.setDuration(300);
				animator.setEvaluator(new ArgbEvaluator());
				animator.setRepeatMode(ValueAnimator.REVERSE);
				animator.setRepeatCount(0);
				animator.start();
			}

			notifyDataSetChanged();
			treeModel.notifyChanged();
		}
	}

	@Override
	public final void onItemSelected(AdapterView parent, View view, int position, long id) {
		parent.getTag().getClass();
		throw new ClassCastException();
	}

	@Override
	public final void onNothingSelected(AdapterView parent) {
	}

	/**
	 * Observers are added to the tree model's list under its lock instead of BaseAdapter's own
	 * registry, which is why the click handlers also call treeModel.notifyChanged.
	 */
	@Override
	public final void registerDataSetObserver(final DataSetObserver observer) {
		final TreeModel treeModel = this.treeModel;
		synchronized (treeModel) {
			treeModel.observers.add(observer);
		}
	}

	@Override
	public final void unregisterDataSetObserver(final DataSetObserver observer) {
		final TreeModel treeModel = this.treeModel;
		synchronized (treeModel) {
			treeModel.observers.remove(observer);
		}
	}
}
