// Stand-in for the runtime, written from its callers: the request to end the program with an exit code.
package org.strategoxt.lang;

public class StrategoExit extends RuntimeException
{
  public final int value;

  public StrategoExit(int value) {
    super("exit " + value);
    this.value = value;
  }
}
