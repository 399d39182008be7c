/*
 * Holds the app's ad switches in one process-wide instance: an AdSwitchDto plus flags for opening
 * ads and splash ads, written through the setters and read from the public fields.
 */
package app.adswitch;

import com.dn.sdk.adswitch.bean.AdSwitchDto;

/**
 * The ad switches the app runs with.
 */
public class AdSwitchManager {
    /**
     * Created when the class loads, so getInstance never returns null and needs no locking.
     */
    private static final AdSwitchManager INSTANCE = new AdSwitchManager();
    public AdSwitchDto adSwitchDto;
    public boolean openAd;
    public boolean splashAdSwitch;

    public static AdSwitchManager getInstance() {
        return INSTANCE;
    }

    public void setAdSwitchDto(AdSwitchDto adSwitchDto) {
        this.adSwitchDto = adSwitchDto;
    }

    public void setOpenAd(boolean openAd) {
        this.openAd = openAd;
    }

    public void setSplashAdSwitch(boolean splashAdSwitch) {
        this.splashAdSwitch = splashAdSwitch;
    }
}
