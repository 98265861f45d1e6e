package com.miterio.smart.home.bean;

/**
 * A device-type tab of the pad main screen: its group of devices, its two icons and whether it is
 * the chosen one.
 */
public class TabEntity {

    public int selectedIcon;
    public int unSelectedIcon;
    private final HouseData houseData;
    private boolean flagCheck;

    public TabEntity(HouseData houseData, int selectedIcon, int unSelectedIcon) {
        this.houseData = houseData;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    public HouseData getHouseData() {
        return houseData;
    }

    public String getTabTitle() {
        return houseData.getHouseType();
    }

    public boolean isFlagCheck() {
        return flagCheck;
    }

    public void setFlagCheck(boolean flagCheck) {
        this.flagCheck = flagCheck;
    }
}
