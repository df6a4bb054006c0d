// Stand-in for the runtime, written from its callers: a list as cons cells.
package org.spoofax.interpreter.terms;

public interface IStrategoList extends IStrategoTerm
{
  IStrategoTerm head();

  IStrategoList tail();

  boolean isEmpty();
}
