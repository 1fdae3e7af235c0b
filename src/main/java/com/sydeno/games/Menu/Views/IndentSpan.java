/*
 * Indents the first lines of a paragraph. getLeadingMargin returns the indent only for lines the
 * layout treats as first, and getLeadingMarginLineCount tells the layout how many lines that is.
 */
package com.sydeno.games.Menu.Views;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public class IndentSpan implements LeadingMarginSpan.LeadingMarginSpan2 {
    private int indent;
    private int lines;

    public int getLeadingMargin(boolean first) {
        return first ? this.indent : 0;
    }

    public IndentSpan(int lines, int indent) {
        this.indent = indent;
        this.lines = lines;
    }

    public int getLeadingMarginLineCount() {
        return this.lines;
    }

    /**
     * Draws nothing, so the margin stays blank space.
     */
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
    }
}
