package com.synerex.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;

/**
 * A stream that can drop a leading UTF-8 byte order mark (EF BB BF), so that the first CSV cell
 * is read without it.
 */
public final class BomSkipStream extends PushbackInputStream {
    public BomSkipStream(InputStream in) {
        super(in, 3);
    }

    /**
     * Reads the first three bytes and pushes them back unless they are the UTF-8 mark. It must run
     * before anything else reads the stream.
     */
    public void skipBom() throws IOException {
        byte[] head = new byte[3];
        int count = 0;
        while (count < head.length) {
            int read = read(head, count, head.length - count);
            if (read < 0) break;
            count += read;
        }
        if (count == 3 && (head[0] & 0xFF) == 0xEF && (head[1] & 0xFF) == 0xBB && (head[2] & 0xFF) == 0xBF) {
            return;
        }
        if (count > 0) unread(head, 0, count);
    }
}
