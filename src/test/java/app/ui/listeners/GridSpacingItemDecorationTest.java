/*
 * Lays out a three-column grid of six items, each 50 pixels high, in a 600 by 1000 view. It then
 * asks the decoration, built for three columns and a spacing of 30, for each item's offsets. Each
 * result is compared with a table indexed by adapter position.
 */
package app.ui.listeners;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The grids of the browse screens space their columns with this decoration. */
@RunWith(RobolectricTestRunner.class)
public class GridSpacingItemDecorationTest {

    @Test
    public void columnsShareTheSpacingAndOnlyTheFirstRowGetsTopSpace() {
        RecyclerView grid = new RecyclerView(RuntimeEnvironment.getApplication());
        grid.setLayoutManager(new GridLayoutManager(grid.getContext(), 3));
        grid.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View item = new View(parent.getContext());
                item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
                return new RecyclerView.ViewHolder(item) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) { }

            @Override
            public int getItemCount() {
                return 6;
            }
        });
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(3, 30);
        // The height fits both rows of 50, so all six items are laid out and getChildAt(position)
        // is the item at that position.
        grid.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 600, 1000);
        assertEquals(6, grid.getChildCount());

        // Left falls by 10 per column and right rises by 10, so each inner gap totals 30 (column
        // 0's right 10 plus column 1's left 20), as do the outer edges. Only the first row gets
        // top space.
        int[][] expected = { // left, top, right, bottom
                {30, 30, 10, 30}, {20, 30, 20, 30}, {10, 30, 30, 30},
                {30, 0, 10, 30}, {20, 0, 20, 30}, {10, 0, 30, 30}};
        for (int position = 0; position < 6; position++) {
            Rect offsets = new Rect();
            // The decoration is called directly and never added to the grid, so the layout above
            // does not depend on it.
            decoration.getItemOffsets(offsets, grid.getChildAt(position), grid, new RecyclerView.State());
            assertEquals("position " + position,
                    new Rect(expected[position][0], expected[position][1], expected[position][2], expected[position][3]),
                    offsets);
        }
    }
}
