/*
 * Handles the confirm button of the name dialog for a new best time: it stores the typed name with
 * the league and time, then shows the finished screen. The record is inserted first so the table
 * shown already holds it.
 */
package com.sydeno.games.Menu;

import android.content.DialogInterface;
import android.widget.EditText;

import com.sydeno.games.records.RecordTable;

class RecordNameListener implements DialogInterface.OnClickListener {
    final LevelProgress screen;
    final RecordTable table;
    final int league;
    final long time;
    final EditText nameField;

    RecordNameListener(LevelProgress screen, RecordTable table, int league, long time, EditText nameField) {
        this.screen = screen;
        this.table = table;
        this.league = league;
        this.time = time;
        this.nameField = nameField;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        table.insertRecord(league, nameField.getText().toString(), time);
        screen.showFinished(table, league, time);
    }
}
