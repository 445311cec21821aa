/*
 * Wraps blocking file reads in single-value Observables that read only on subscription, on the io
 * scheduler, so open or read failures reach subscribers as onError.
 */
package com.privinex.library;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.RandomAccessFile;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;

public class RxFiles {

    public static Observable<byte[]> toByteArray(final File file, final long offset, final int length) {
        return Observable.fromCallable(() -> {
            RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r");

            try {
                randomAccessFile.seek(offset);
                // read no further than the end of the file
                int calculatedLength = (int) Math.min(length, Math.max(0, randomAccessFile.length() - offset));
                // For a 100-byte file, offset 90 and length 20 give 10 bytes; an offset at or past
                // the end gives an empty array.
                byte[] data = new byte[calculatedLength];
                randomAccessFile.readFully(data);
                return data;
            } finally {
                // Runs on success and failure alike, releasing the file handle.
                IOUtils.closeQuietly(randomAccessFile);
            }
        }).subscribeOn(Schedulers.io());

    }

    /**
     * Reads the whole file into one array, so its size must fit in memory.
     */
    public static Observable<byte[]> toByteArray(final File file) {
        return Observable.fromCallable(
                () -> FileUtils.readFileToByteArray(file))
                .subscribeOn(Schedulers.io());
    }
}
