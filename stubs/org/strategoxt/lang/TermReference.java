// Stand-in for the runtime, written from its callers: a mutable variable binding.
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;

public class TermReference
{
  public IStrategoTerm value;

  public TermReference() {}

  public TermReference(IStrategoTerm value) {
    this.value = value;
  }
}
