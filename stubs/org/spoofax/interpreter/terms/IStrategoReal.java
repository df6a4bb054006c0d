// Stand-in for the runtime, written from its callers: a real term.
package org.spoofax.interpreter.terms;

public interface IStrategoReal extends IStrategoTerm
{
  double realValue();
}
