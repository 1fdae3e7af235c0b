/*
 * Supplies list rows for level records. Each row shows a level's name and a count line built from
 * its three split values and its creation label, both in the app typeface. The adapter keeps the
 * same list it hands to ArrayAdapter, so getView reads positions straight from that list.
 */
package com.sydeno.games.Menu;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.sydeno.games.AppStyle;
import com.sydeno.games.AppUtils;
import com.sydeno.games.API.ApiException;
import com.sydeno.games.Levels.LevelUtil;
import com.sydeno.games.R;
import com.sydeno.games.records.LevelRecord;

import java.util.ArrayList;

public class LevelsAdapter extends ArrayAdapter<LevelRecord> {
    private ArrayList<LevelRecord> levels;

    public LevelsAdapter(Context context, ArrayList<LevelRecord> items) {
        super(context, R.layout.levels_list_item, items);
        this.levels = items;
    }

    /**
     * Reuses convertView when the list offers one and inflates levels_list_item only for a fresh
     * row. The inflater comes from a system service whose name is decoded at run time. A null
     * record leaves the recycled row's old text in place.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        if (v == null) {
            v = ((LayoutInflater) getContext().getSystemService(ApiException.decodeString(""))).inflate(R.layout.levels_list_item, null);
        }
        LevelRecord level = this.levels.get(position);
        if (level != null) {
            TextView levelName = (TextView) v.findViewById(R.id.level_name);
            TextView levelCounts = (TextView) v.findViewById(R.id.level_count);
            levelName.setTypeface(AppStyle.appTypeface);
            levelCounts.setTypeface(AppStyle.appTypeface);
            levelName.setText(level.getLevelName());
            // The three splits are joined with decoded separators into one string, which fills the
            // template's first placeholder. The creation label fills the second, and the result is
            // parsed as HTML.
            levelCounts.setText(Html.fromHtml(String.format(AppUtils.getString(R.string.levels_count_tpl), new Object[]{new StringBuilder(String.valueOf(level.getSplit0())).append(LevelUtil.decodeString("")).append(level.getSplit1()).append(ApiException.decodeString("")).append(level.getSplit2()).toString(), level.getCreatedAtLabel()})));
        }
        return v;
    }
}
