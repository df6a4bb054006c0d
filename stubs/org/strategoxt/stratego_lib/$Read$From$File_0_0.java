// Stand-in for the runtime, written from its callers: file name -> the term in the file's ATerm text.
package org.strategoxt.stratego_lib;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class $Read$From$File_0_0 extends Strategy
{
  public static $Read$From$File_0_0 instance = new $Read$From$File_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.STRING)
      return null;
    String file = ((IStrategoString) term).stringValue();
    try {
      String text = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
      // Only plain ATerm text is read here; the library also reads the binary and shared ATerm
      // formats.
      return context.getFactory().parseFromString(text);
    } catch (IOException | IllegalArgumentException e) {
      System.err.println("cannot read " + file + ": " + e);
      return null;
    }
  }
}
