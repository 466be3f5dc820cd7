// Stand-in for the chat SDK's (com.hyphenate, not served) EMLocationMessageBody, made by
// EMMessage.createLocationSendMessage. The app reads nothing from it; the client sends its fields.
package com.hyphenate.chat;

public class EMLocationMessageBody extends EMMessageBody {
    final double latitude;
    final double longitude;
    final String address;

    EMLocationMessageBody(double latitude, double longitude, String address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
    }
}
