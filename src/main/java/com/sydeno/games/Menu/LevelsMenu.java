/*
 * Builds a single horizontal row for a menu entry: the title view first, then three wheel images,
 * each followed by a text label showing one of the three split values passed to the constructor.
 * getView hands out that row, so the layout must be built before anything asks for it.
 */
package com.sydeno.games.Menu;

import android.view.View;
import android.widget.LinearLayout;

import com.sydeno.games.AppUtils;
import com.sydeno.games.GDActivity;
import com.sydeno.games.Menu.Views.MenuImageView;
import com.sydeno.games.Menu.Views.MenuLinearLayout;
import com.sydeno.games.Menu.Views.MenuTextView;
import com.sydeno.games.R;

public class LevelsMenu extends MenuBase {
    protected static final int COUNT = 3;
    protected static final int MARGIN_DP = 4;
    protected static final int PADDING_DP = 8;
    protected MenuTextView[] labels;
    protected MenuLinearLayout wheelRow;
    protected MenuImageView[] wheels;
    /**
     * Holds the split values in constructor order; index i is shown next to wheel i.
     */
    protected int[] values = new int[COUNT];

    protected void buildLayout() {
        int i;
        GDActivity act = AppUtils.getActivity();
        this.wheelRow = new MenuLinearLayout(act);
        this.wheelRow.setOrientation(LinearLayout.HORIZONTAL);
        this.wheelRow.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        this.wheels = new MenuImageView[COUNT];
        i = 0;
        while (i < COUNT) {
            this.wheels[i] = new MenuImageView(act);
            this.wheels[i].setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
            i += 1;
        }
        // Only three drawables are assigned here, so COUNT must stay 3 unless these lines and the
        // constructor change with it.
        this.wheels[0].setImageResource(R.drawable.levels_wheel0);
        this.wheels[1].setImageResource(R.drawable.levels_wheel1);
        this.wheels[2].setImageResource(R.drawable.levels_wheel2);
        this.labels = new MenuTextView[COUNT];
        i = 0;
        while (i < COUNT) {
            this.labels[i] = new MenuTextView(act);
            styleLabel(this.labels[i]);
            this.labels[i].setText(String.valueOf(this.values[i]));
            // Left padding is MARGIN_DP (4 dp) and right padding is PADDING_DP (8 dp), converted
            // to pixels, so each number sits close to its wheel and apart from the next wheel.
            this.labels[i].setPadding(AppUtils.dpToPx(MARGIN_DP), 0, AppUtils.dpToPx(PADDING_DP), 0);
            i += 1;
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, AppUtils.dpToPx(COUNT), 0);
        this.titleView.setLayoutParams(params);
        this.wheelRow.addView(this.titleView);
        i = 0;
        // Adds each wheel and its label as a pair, so every label directly follows its own image.
        while (i < COUNT) {
            this.wheelRow.addView(this.wheels[i]);
            this.wheelRow.addView(this.labels[i]);
            i += 1;
        }
    }

    public LevelsMenu(String title, int split0, int split1, int split2) {
        super(title);
        // The values must be filled before buildLayout runs, because the labels read their text
        // from them when they are created.
        this.values[0] = split0;
        this.values[1] = split1;
        this.values[2] = split2;
        buildLayout();
    }

    @Override
    public View getView() {
        return this.wheelRow;
    }
}
