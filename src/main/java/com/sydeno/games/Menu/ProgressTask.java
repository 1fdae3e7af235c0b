package com.sydeno.games.Menu;

class ProgressTask implements Runnable {
    final LevelProgress screen;

    public void run() {
        if (this.screen.levelPicker.getSelectedIndex() + 1 < this.screen.progress.getSplit(this.screen.leaguePicker.getSelectedIndex())) {
            this.screen.levelPicker.setSelectedIndex(this.screen.levelPicker.getSelectedIndex() + 1);
            this.screen.progress.setGoal(this.screen.leaguePicker.getSelectedIndex(), Math.max(this.screen.progress.getGoal(this.screen.leaguePicker.getSelectedIndex()), this.screen.levelPicker.getSelectedIndex()));
        } else {
            switch (this.screen.leaguePicker.getSelectedIndex()) {
                case 0:
                    if (this.screen.progress.getStage() < 1) {
                        this.screen.progress.setStage(1);
                        this.screen.leagueMenu.setMaxIndex(this.screen.progress.getStage());
                    }
                    break;
                case 1:
                    if (this.screen.progress.getStage() < 2) {
                        this.screen.progress.setStage(2);
                        this.screen.leagueMenu.setMaxIndex(this.screen.progress.getStage());
                    }
                    break;
                case 2:
                    if (this.screen.progress.getStage() < 3) {
                        this.screen.progress.setStage(3);
                        this.screen.leagueMenu.setValuesDefault(this.screen.fullItems);
                        this.screen.currentItems = this.screen.fullItems;
                        this.screen.leagueMenu.setMaxIndex(this.screen.progress.getStage());
                    }
                    break;
                default:
                    break;
            }
            int progressCount = this.screen.progress.getGoal(this.screen.leaguePicker.getSelectedIndex()) + 1;
            int maxProgress = this.screen.progress.getSplit(this.screen.leaguePicker.getSelectedIndex());
            if (progressCount > maxProgress) {
                progressCount = maxProgress;
            }
            this.screen.progress.setGoal(this.screen.leaguePicker.getSelectedIndex(), progressCount);
            this.screen.leaguePicker.setSelectedIndex(this.screen.leaguePicker.getSelectedIndex() + 1);
        }
    }

    ProgressTask(LevelProgress screen) {
        this.screen = screen;
    }
}
