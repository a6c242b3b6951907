package in.dorriza.www.mitashiremotecontrol;

import app.text.StringDecoder;

/**
 * buyftabox's web screen (its titles and error toast too), showing its own url.
 */
public class buytvguide extends buyftabox {
    public buytvguide() {
        // Index 3 is set here, before any lifecycle callback runs.
        this.url = StringDecoder.decodeString(3);
    }
}
