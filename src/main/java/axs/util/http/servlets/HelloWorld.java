package axs.util.http.servlets;

import java.io.IOException;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Answers every request with a short text page, to check that the servlet container runs.
 */
public class HelloWorld extends HttpServlet {

	private static final long serialVersionUID = 1L;

	/**
	 * Only GET is answered; other methods get HttpServlet's default reply.
	 */
	@Override
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException {
		response.setContentType("text/plain");
		response.getWriter().write("Hello World");
	}
}
