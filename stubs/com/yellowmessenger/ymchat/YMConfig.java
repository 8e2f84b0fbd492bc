// Stand-in for the YM chat SDK (not served): the chat settings the SDK fills in before starting a bot.
package com.yellowmessenger.ymchat;

public class YMConfig {
    public String botId;
    public int statusBarColor;
    public String ymAuthenticationToken;

    public YMConfig(String botId) {
        this.botId = botId;
    }
}
