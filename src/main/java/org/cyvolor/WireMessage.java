package org.cyvolor;

import org.json.JSONObject;

/**
 * A record that reads and writes itself through a WireProtocol and as JSON.
 */
public interface WireMessage {
    /**
     * Fills this record from the protocol. A stream that does not fit raises CodecException.
     */
    void readFrom(WireProtocol protocol) throws CodecException;

    void writeTo(WireProtocol protocol) throws CodecException;

    void fromJson(JSONObject json) throws CodecException;

    void toJson(JSONObject json) throws CodecException;
}
