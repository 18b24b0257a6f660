/*
 * Decodes the first count bytes as US-ASCII and reports whether the pattern occurs anywhere in
 * them, using find rather than a full match.
 */
package com.dratalia.location.instrument;

import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

public class RegexBufferMatcher implements GPSCommand.BufferMatcher
{
	private final Pattern m_pattern;

	public RegexBufferMatcher(String regex)
	{
		m_pattern = Pattern.compile(regex);
	}

	public RegexBufferMatcher(Pattern pattern)
	{
		m_pattern = pattern;
	}

	@Override
	public boolean match(byte[] buffer, int count)
	{
		String result = new String(buffer, 0, count, StandardCharsets.US_ASCII);
		return m_pattern.matcher(result).find();
	}
}
