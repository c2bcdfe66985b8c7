// Stand-in for the HeyTap (OPPO) push SDK's data message, which no registry serves here.
package com.heytap.msp.push.mode;

public final class DataMessage {
    private final String content;
    private final String dataExtra;
    private final String statisticsExtra;

    public DataMessage(String content, String dataExtra, String statisticsExtra) {
        this.content = content;
        this.dataExtra = dataExtra;
        this.statisticsExtra = statisticsExtra;
    }

    public String getContent() {
        return content;
    }

    public String getDataExtra() {
        return dataExtra;
    }

    public String getStatisticsExtra() {
        return statisticsExtra;
    }
}
