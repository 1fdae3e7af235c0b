/*
 * Advances a LevelProgress screen by one step, walking first through the tracks of the selected
 * difficulty and then moving on to the next difficulty. While tracks remain, it selects the next
 * track and raises that difficulty's goal to at least that index. At the last track it unlocks the
 * next stage in the league picker, caps the goal at the difficulty's split count and selects the
 * next difficulty.
 */
package com.sydeno.games.Menu;

class ProgressTask implements Runnable {
    final LevelProgress screen;

    public void run() {
        // Example: with a split of 5 and track 3 selected, 4 < 5, so track 4 is selected. With
        // track 4 selected, 5 < 5 fails and the difficulty counts as finished.
        if (this.screen.trackPicker.getSelectedIndex() + 1 < this.screen.progress.getSplit(this.screen.difficultyPicker.getSelectedIndex())) {
            this.screen.trackPicker.setSelectedIndex(this.screen.trackPicker.getSelectedIndex() + 1);
            // Math.max keeps the goal from dropping when an earlier track is replayed.
            this.screen.progress.setGoal(this.screen.difficultyPicker.getSelectedIndex(), Math.max(this.screen.progress.getGoal(this.screen.difficultyPicker.getSelectedIndex()), this.screen.trackPicker.getSelectedIndex()));
        } else {
            switch (this.screen.difficultyPicker.getSelectedIndex()) {
                case 0:
                    if (this.screen.progress.getStage() < 1) {
                        this.screen.progress.setStage(1);
                        this.screen.leaguePicker.setMaxIndex(this.screen.progress.getStage());
                    }
                    break;
                case 1:
                    if (this.screen.progress.getStage() < 2) {
                        this.screen.progress.setStage(2);
                        this.screen.leaguePicker.setMaxIndex(this.screen.progress.getStage());
                    }
                    break;
                case 2:
                    if (this.screen.progress.getStage() < 3) {
                        this.screen.progress.setStage(3);
                        // Reaching stage 3 switches the league picker to the full item list and
                        // records that list as current before widening the max index.
                        this.screen.leaguePicker.setValuesDefault(this.screen.fullItems);
                        this.screen.currentItems = this.screen.fullItems;
                        this.screen.leaguePicker.setMaxIndex(this.screen.progress.getStage());
                    }
                    break;
                default:
                    break;
            }
            // Example: a goal of 4 with a split of 5 gives 5, which stays. A goal of 5 would give
            // 6 and be capped back to 5.
            int progressCount = this.screen.progress.getGoal(this.screen.difficultyPicker.getSelectedIndex()) + 1;
            int maxProgress = this.screen.progress.getSplit(this.screen.difficultyPicker.getSelectedIndex());
            if (progressCount > maxProgress) {
                progressCount = maxProgress;
            }
            this.screen.progress.setGoal(this.screen.difficultyPicker.getSelectedIndex(), progressCount);
            this.screen.difficultyPicker.setSelectedIndex(this.screen.difficultyPicker.getSelectedIndex() + 1);
        }
    }

    ProgressTask(LevelProgress screen) {
        this.screen = screen;
    }
}
