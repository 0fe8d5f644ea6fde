/*
 * Pairs an integer ball with a count, set once by the constructor and read through two getters.
 */
package com.talneza.app.bojxonaxizmatinibaholash.rows;

public class MainRows {
    int ball;
    int count;

    public MainRows(int ball, int count) {
        this.ball = ball;
        this.count = count;
    }

    public int getBall() {
        return ball;
    }

    public int getCount() {
        return count;
    }
}
