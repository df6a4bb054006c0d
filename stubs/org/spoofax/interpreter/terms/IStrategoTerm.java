// Stand-in for the runtime, written from its callers: the term type the generated code works on.
package org.spoofax.interpreter.terms;

public interface IStrategoTerm
{
  int APPL = 1;
  int LIST = 2;
  int TUPLE = 3;
  int STRING = 4;
  int INT = 5;
  int REAL = 6;

  int getTermType();

  /** Appl arguments, tuple or list elements; leaves have none. */
  IStrategoTerm getSubterm(int index);

  int getSubtermCount();

  /** The annotations, or the empty list when there are none. */
  IStrategoList getAnnotations();

  /** Structural equality, annotations included. */
  boolean match(IStrategoTerm other);
}
