// Stand-in for Material's BottomSheetBehavior (an AAR): app.gps.ActionHandler can hold one.
package com.google.android.material.bottomsheet;

import android.view.View;

public class BottomSheetBehavior<V extends View> {
}
