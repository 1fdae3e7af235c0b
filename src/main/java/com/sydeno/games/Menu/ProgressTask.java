package com.sydeno.games.Menu;

class ProgressTask implements Runnable {
    final LevelProgress screen;

    public void run() {
        if (this.screen.levelPicker.getSelectedIndex() + 1 < this.screen.progress.getLevelCount(this.screen.leaguePicker.getSelectedIndex())) {
            this.screen.levelPicker.setValue(this.screen.levelPicker.getSelectedIndex() + 1);
            this.screen.progress.setLevel(this.screen.leaguePicker.getSelectedIndex(), this.screen.levelPicker.getValue());
        } else {
            switch (this.screen.leaguePicker.getSelectedIndex()) {
                case 0:
                    if (this.screen.progress.getUnlockedLeagues() < 1) {
                        this.screen.progress.setUnlockedLeagues(1);
                        this.screen.leagueMenu.setUnlockedCount(this.screen.progress.getUnlockedLeagues());
                    }
                    break;
                case 1:
                    if (this.screen.progress.getUnlockedLeagues() < 2) {
                        this.screen.progress.setUnlockedLeagues(2);
                        this.screen.leagueMenu.setUnlockedCount(this.screen.progress.getUnlockedLeagues());
                    }
                    break;
                case 2:
                    if (this.screen.progress.getUnlockedLeagues() < 3) {
                        this.screen.progress.setUnlockedLeagues(3);
                        this.screen.leagueMenu.setItems(this.screen.fullItems);
                        this.screen.currentItems = this.screen.fullItems;
                        this.screen.leagueMenu.setUnlockedCount(this.screen.progress.getUnlockedLeagues());
                    }
                    break;
                default:
                    break;
            }
            int progressCount = this.screen.progress.getLevel(this.screen.leaguePicker.getSelectedIndex()) + 1;
            int maxProgress = this.screen.progress.getLevelCount(this.screen.leaguePicker.getSelectedIndex());
            if (progressCount > maxProgress) {
                progressCount = maxProgress;
            }
            this.screen.leaguePicker.setValue(this.screen.leaguePicker.getValue() + 1);
            this.screen.progress.setLevel(this.screen.leaguePicker.getSelectedIndex(), progressCount);
        }
    }

    ProgressTask(LevelProgress screen) {
        this.screen = screen;
    }
}
