// Stand-in for the runtime, written from its callers: an int term.
package org.spoofax.interpreter.terms;

public interface IStrategoInt extends IStrategoTerm
{
  int intValue();
}
