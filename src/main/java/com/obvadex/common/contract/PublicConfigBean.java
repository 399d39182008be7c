/*
 * Ad settings of three games, with one AdPopupBean each for luck gold, guess word and guess idiom.
 * Each one is null until assigned.
 */
package com.obvadex.common.contract;

public class PublicConfigBean {
    public AdPopupBean luckGold;
    public AdPopupBean guessWord;
    public AdPopupBean guessIdiom;

    public AdPopupBean getLuckGold() {
        return luckGold;
    }

    public AdPopupBean getGuessWord() {
        return guessWord;
    }

    public AdPopupBean getGuessIdiom() {
        return guessIdiom;
    }
}
