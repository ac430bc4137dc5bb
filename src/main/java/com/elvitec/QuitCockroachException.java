/*
 * Unchecked exception that only carries a message.
 */
package com.elvitec;

public final class QuitCockroachException extends RuntimeException
{
  public QuitCockroachException( final String message )
  {
    super( message );
  }
}
