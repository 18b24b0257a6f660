/*
 * Fragment for pairing two surfaces of the current scene, either by picking one name in each of
 * two lists or by ticking one of two check boxes. R fills both lists with scene children whose
 * mode is neither 3 nor 4 and preselects the scene's first and last child. A pick on one side
 * refills the other list without that surface, and a later pick on the other side passes the pair
 * to mainActivity.pairSurfaces. model and hostActivity are read while the view is built, and
 * mainActivity when a pair is made.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.ListView;

import alignment.Scene;
import alignment.SurfaceGroup;
import app.mapview.ProjectMapView;
import com.dratalia.ixdafen.R;
import com.dratalia.ixdafen.IxdaFenActivity;
import e0.k_2;
import app.ui.messages.ButtonClickHandler;

import java.util.ArrayList;

public class LayerPickerFragment extends k_2 implements AdapterView.OnItemClickListener,
   View.OnClickListener {

   public ListView leftList;
   public ListView rightList;
   public Button actionButton;
   /**
    * Surface last picked in the left list, or null; a right pick made while this is set completes
    * a pair.
    */
   public SurfaceGroup selectedLeft;
   public SurfaceGroup selectedRight;
   public ProjectMapView model;
   /**
    * Receives the finished pairs; hostActivity only supplies the context for the list adapters.
    */
   public IxdaFenActivity mainActivity;
   public IxdaFenActivity hostActivity;
   public CheckBox firstCheck;
   public CheckBox secondCheck;

   @Override
   public View R(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.dialog_layer_picker, container);

      // init button controls
      leftList = (ListView)view.findViewById(R.id.layer_left_list);
      rightList = (ListView)view.findViewById(R.id.layer_right_list);
      actionButton = (Button)view.findViewById(R.id.pick_layers);
      firstCheck = (CheckBox)view.findViewById(R.id.button_first);
      secondCheck = (CheckBox)view.findViewById(R.id.button_second);

      leftList.setOnItemClickListener(this);
      rightList.setOnItemClickListener(this);

      p0.setTitle(D(R.string.title_pair));

      // determine initial selections
      ProjectMapView model = this.model;
      // model is dereferenced here without a test, so it must be set before the view is built.
      SurfaceGroup initTop = model.designSurface;
      SurfaceGroup initBot = model.getPrimarySurface();
      int leftIndex = 0;
      int riteIndex = 0;

      // pick first-second surfaces based on current design state
      Boolean isUpdated = initTop != initBot;
      if (!isUpdated) {
         firstCheck.setChecked(true);
         secondCheck.setChecked(false);
      }
      else {
         secondCheck.setChecked(true);
         firstCheck.setChecked(false);
      }

      firstCheck.setOnClickListener(this);
      secondCheck.setOnClickListener(this);
      // The action button gets ButtonClickHandler with code 3, so onClick below only ever sees the
      // two check boxes.
      actionButton.setOnClickListener( new ButtonClickHandler(3, this));

      // surfaces of mode 3 and 4 are not offered for pairing
      ArrayList<String> layers = new ArrayList<String>();
      // row counts only offered surfaces, so leftIndex and riteIndex are positions in layers, not
      // in scene.children: children [A with mode 3, B, C] give B row 0 and C row 1.
      int row = 0;
      if (model != null) {
         Scene scene = model.currentProject;
         if (scene != null) {
            for (Object child : scene.children) {
               SurfaceGroup surface = (SurfaceGroup) child;
               if (surface.mode != 4 &&
                   surface.mode != 3) {
                  layers.add(surface.name);
                  // If the first or last child is filtered out, its index stays 0 and the top row
                  // is preselected.
                  if (surface == scene.firstChild) {
                     leftIndex = row;
                  }
                  if (surface == scene.lastChild) {
                     riteIndex = row;
                  }
                  row++;
               }
            }
         }
      }

      // With zero or one offered surface no adapter is set and both lists stay empty, since a pair
      // needs two distinct surfaces.
      if (layers.size() > 1) {
         // Both adapters wrap the same layers list; fillListExcluding later swaps one side's
         // adapter for a new, filtered list.
         ArrayAdapter<String> arrayAdapterLeft = new ArrayAdapter<String>(hostActivity,
            android.R.layout.simple_list_item_single_choice, layers);
         ArrayAdapter<String> arrayAdapterRight = new ArrayAdapter<String>(hostActivity,
            android.R.layout.simple_list_item_single_choice, layers);

         leftList.setAdapter(arrayAdapterLeft);
         leftList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

         rightList.setAdapter(arrayAdapterRight);
         rightList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

         leftList.setItemChecked(leftIndex, true);
         rightList.setItemChecked(riteIndex, true);
      }

      return view;
   }

   @Override
   public void onClick(View view)
   {
      // Only the check boxes register this listener, so the cast holds.
      boolean clicked = ((CheckBox)view).isChecked();
      SurfaceGroup picked = null;

      // Ticking either box unticks the other, so they act as a radio pair; unticking a box leaves
      // picked null, and nothing is paired.
      if (view.getId() == R.id.button_second) {
         if (clicked) {
            firstCheck.setChecked(false);
            secondCheck.setChecked(true);
            picked = model.getSecondarySurface();
         }
      }

      if (view.getId() == R.id.button_first) {
         if (clicked) {
            secondCheck.setChecked(false);
            firstCheck.setChecked(true);
            picked = model.getPrimarySurface();
         }
      }

      // The pair is always primary then secondary; the picked surface only decides whether pairing
      // happens, and firstCheck's state is passed as the flag.
      SurfaceGroup first = model.getPrimarySurface();
      SurfaceGroup  last = model.getSecondarySurface();
      if (picked != null) {
         mainActivity.pairSurfaces(first, last, firstCheck.isChecked());
      }

      // Reached on every box click, including an untick that paired nothing.
      n0(false, false);
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      // Row text is the surface name, which is mapped back to its SurfaceGroup by name.
      String      layer = (String)parent.getItemAtPosition(position);
      SurfaceGroup surf = model.currentProject.findChildByName(layer);

      // A left pick made while a right surface is chosen completes the pair as (left, right);
      // picking the same surface on both sides instead clears the right choice and shows a
      // warning.
      if (parent == leftList) {
         if (surf != null && selectedRight != null) {
            if (surf == selectedRight) {
               selectedRight = null;
               InfoDialog
                  .newInstance(D(R.string.title_warning), D(R.string.warn_same_layer))
                  .p0(A, D(R.string.id_warning));
               return;
            }
            else {
               mainActivity.pairSurfaces(surf, selectedRight, firstCheck.isChecked());
               n0(false, false);
               return;
            }
         }
         // With no right choice yet, the left pick is stored and the right list is rebuilt without
         // it.
         selectedLeft = surf;
         fillListExcluding(rightList, surf);
         ((CheckedTextView)view).setChecked(true);
      }
      else if (parent == rightList) {
         // Mirror of the left branch; selectedLeft stays first in the pair, so the argument order
         // matches the left branch.
         if (selectedLeft != null && surf != null) {
            if (surf == selectedLeft) {
               selectedLeft = null;
               InfoDialog
                  .newInstance(D(R.string.title_warning), D(R.string.warn_same_layer))
                  .p0(A, D(R.string.id_warning));
               return;
            }
            else {
               mainActivity.pairSurfaces(selectedLeft, surf, firstCheck.isChecked());
               n0(false, false);
               return;
            }
         }
         // The left list is rebuilt without this surface, which also drops any row checked there.
         selectedRight = surf;
         fillListExcluding(leftList, surf);
         ((CheckedTextView)view).setChecked(true);
      }
   }

   public void fillListExcluding(ListView aList, SurfaceGroup exclude) {
      // Does nothing while P is null.
      View root = P;
      if (root == null) {
         return;
      }

      // Pins the current height as a minimum, so swapping in a shorter list does not shrink the
      // dialog.
      root.setMinimumHeight(root.getHeight());

      // Same mode filter as R, minus one surface; a null exclude lists every offered surface.
      ArrayList<String> layers = new ArrayList<String>();
      ProjectMapView model = this.model;
      if (model != null) {
         Scene scene = model.currentProject;
         if (scene != null) {
            for (Object child : scene.children) {
               SurfaceGroup surface = (SurfaceGroup) child;
               if (surface.mode != 4 &&
                   surface.mode != 3) {
                  if (exclude != surface) {
                     layers.add(surface.name);
                  }
               }
            }
         }
      }

      // A fresh adapter replaces the old one; no row is checked here.
      ArrayAdapter<String> layerAdapter = new ArrayAdapter<String>(hostActivity,
                                          android.R.layout.simple_list_item_single_choice, layers);
      aList.setAdapter(layerAdapter);
   }
}
