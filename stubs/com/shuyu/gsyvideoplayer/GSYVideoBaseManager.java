// Stands in for GSYVideoPlayer's GSYVideoBaseManager (com.shuyu.gsyvideoplayer): holds the player
// options set for the next playback.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.model.VideoOptionModel;

import java.util.ArrayList;
import java.util.List;

public class GSYVideoBaseManager {
    private List<VideoOptionModel> optionModelList = new ArrayList<>();

    /**
     * Only stored here and never applied; GSYVideoPlayer hands these options to the player.
     */
    public void setOptionModelList(List<VideoOptionModel> optionModelList) {
        this.optionModelList = optionModelList;
    }

}
