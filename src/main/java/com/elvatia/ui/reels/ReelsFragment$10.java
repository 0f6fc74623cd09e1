/*
 * Orders reels by id from highest to lowest, so a sort with this comparator puts the largest id
 * first.
 */
package com.elvatia.ui.reels;

import java.util.Comparator;

class ReelsFragment$10 implements Comparator<ReelsApiManager.ReelModel> {
    @Override
    public int compare(ReelsApiManager.ReelModel a, ReelsApiManager.ReelModel b) {
        return Integer.compare(b.id, a.id);
    }
}
