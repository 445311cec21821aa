/*
 * Reads a byte range of a file and prints it as text, then prints the whole file's length in
 * bytes.
 */
package com.privinex.library;

import java.io.File;

// Args: path offset length
public class RxFilesExample {

    public static void main(String[] args) {
        File file = new File(args[0]);
        // The offset is parsed as a long but the length as an int, and blockingFirst waits for the
        // first emitted array.
        byte[] slice = RxFiles.toByteArray(file, Long.parseLong(args[1]), Integer.parseInt(args[2])).blockingFirst();
        System.out.println(new String(slice));
        System.out.println(RxFiles.toByteArray(file).blockingFirst().length + " bytes");
    }
}
