package com.sw.basiclib.http;

/** The same envelope as {@link BodyResult}, under the name the voice tab's parsing uses. */
public class Result<T> extends BodyResult<T> {
}
