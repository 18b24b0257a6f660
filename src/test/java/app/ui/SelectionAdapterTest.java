package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SelectionAdapterTest {

    @Test
    public void aClickedRowIsHighlightedAndReported() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity, null);
        list.i0(new LinearLayoutManager(1));
        SelectionAdapter adapter = new SelectionAdapter(activity, new ArrayList<>(Arrays.asList("Folder A", "Folder B", "Folder C")));
        List<Integer> clicks = new ArrayList<>();
        adapter.listener = (view, position) -> clicks.add(position);
        activity.setContentView(list);
        list.h0(adapter);
        assertEquals(3, list.getChildCount());

        list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(1), clicks);
        assertEquals(1, adapter.selectedPosition);
        assertEquals(Color.LTGRAY, ((ColorDrawable) list.getChildAt(1).getBackground()).getColor());
        assertTrue(list.getChildAt(1).findViewById(com.dratalia.ixdafen.R.id.label).isSelected());

        // choosing another row clears the first
        list.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(1, 2), clicks);
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) list.getChildAt(1).getBackground()).getColor());
        assertFalse(list.getChildAt(1).findViewById(com.dratalia.ixdafen.R.id.label).isSelected());
    }
}
