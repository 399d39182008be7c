package com.obvadex.dialog;

/**
 * Told when the reward video of GuessWordAdStartActivity.loadVideo shows.
 */
public interface IVideoListener {
    void videoShow();
}
