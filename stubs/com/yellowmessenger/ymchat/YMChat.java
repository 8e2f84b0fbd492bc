// Stand-in for the YM chat SDK (not served): keeps the config it is given; starting a chat checks it and opens nothing.
package com.yellowmessenger.ymchat;

import android.content.Context;

public class YMChat {
    private static YMChat instance;

    public YMConfig config;

    public static synchronized YMChat getInstance() {
        if (instance == null) instance = new YMChat();
        return instance;
    }

    /** Fails as the chat would on a missing context or bot id; otherwise does nothing. */
    public void startChatbot(Context context) throws Exception {
        if (context == null) throw new Exception("Context is null");
        if (config == null || config.botId == null || config.botId.trim().isEmpty()) {
            throw new Exception("botId is not set");
        }
    }
}
