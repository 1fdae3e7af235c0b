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
    protected int[] values = new int[3];

    protected void buildLayout() {
        int i;
        GDActivity act = AppUtils.getActivity();
        this.wheelRow = new MenuLinearLayout(act);
        this.wheelRow.setOrientation(0);
        this.wheelRow.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        this.wheels = new MenuImageView[3];
        int i2 = 0;
        i = 0;
        while (i2 < 3) {
            this.wheels[i] = new MenuImageView(act);
            this.wheels[i].setLayoutParams(new LinearLayout.LayoutParams(-2, -1));
            i2 += 1;
            i += 1;
        }
        this.wheels[0].setImageResource(R.drawable.levels_wheel0);
        this.wheels[1].setImageResource(R.drawable.levels_wheel1);
        this.wheels[2].setImageResource(R.drawable.levels_wheel2);
        this.labels = new MenuTextView[3];
        int i3 = 0;
        i = 0;
        while (i3 < 3) {
            this.labels[i] = new MenuTextView(act);
            styleLabel(this.labels[i]);
            this.labels[i].setText(String.valueOf(this.values[i]));
            this.labels[i].setPadding(AppUtils.dpToPx(MARGIN_DP), 0, AppUtils.dpToPx(PADDING_DP), 0);
            i3 += 1;
            i += 1;
        }
        LinearLayout.LayoutParams pp = new LinearLayout.LayoutParams(-2, -2);
        pp.setMargins(0, 0, AppUtils.dpToPx(COUNT), 0);
        this.titleView.setLayoutParams(pp);
        this.wheelRow.addView(this.titleView);
        i = 0;
        i3 = 0;
        while (i3 < 3) {
            this.wheelRow.addView(this.wheels[i]);
            this.wheelRow.addView(this.labels[i]);
            i3 += 1;
            i += 1;
        }
    }

    public LevelsMenu(String title, int m, int n, int c) {
        super(title);
        this.values[0] = m;
        this.values[1] = n;
        this.values[2] = c;
        buildLayout();
    }

    @Override
    public View getView() {
        return this.wheelRow;
    }
}
