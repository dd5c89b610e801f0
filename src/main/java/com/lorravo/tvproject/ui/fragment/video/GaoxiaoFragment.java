/*
 * Builds the page URL from a fixed category path plus the page index; page 2 ends in "2.json".
 */
package com.lorravo.tvproject.ui.fragment.video;

public class GaoxiaoFragment extends CategoryFragment {

    @Override
    String buildUrl(int pageIndex) {
        return "http://videodata.example/AppData/CallerShow_V2/json_v2_encrypt/gaoxiao/gaoxiao" + pageIndex + ".json";
    }
}
