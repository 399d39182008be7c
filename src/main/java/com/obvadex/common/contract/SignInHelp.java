package com.obvadex.common.contract;

/**
 * How many sign-in videos the user still has to watch.
 */
public class SignInHelp {
    private static final SignInHelp INSTANCE = new SignInHelp();
    public int signVideoNumb;

    public static SignInHelp getInstance() {
        return INSTANCE;
    }

    public int getSignVideoNumb() {
        return signVideoNumb;
    }

    public void setSignVideoNumb(int signVideoNumb) {
        this.signVideoNumb = signVideoNumb;
    }
}
