/*
 * Loads bank names once, at construction, from a text asset; every getBankNames call returns that
 * same list.
 */
package com.dorbero.yungoutime.utils;

import android.content.Context;

import java.util.ArrayList;

/**
 * Bank names, one a line, read from assets/bank.txt.
 */
public class BankData {
    private final ArrayList<String> bankNames = new ArrayList<String>();

    public BankData(Context context) {
        for (String line : CityData.readAsset(context, "bank.txt").split("\n")) {
            // Trimming drops blank lines and the spaces or carriage returns that Windows line ends
            // leave behind.
            if (line.trim().length() > 0) {
                bankNames.add(line.trim());
            }
        }
    }

    public ArrayList<String> getBankNames() {
        return bankNames;
    }
}
